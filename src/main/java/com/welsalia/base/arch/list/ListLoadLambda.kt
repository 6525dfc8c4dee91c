/*
 * Suspending wrapper that runs the view model's loadData and returns its result.
 */
package com.welsalia.base.arch.list

suspend fun ListLoadLambda(viewModel: BaseListViewModel<*>): Any? {
  return viewModel.loadData()
}
