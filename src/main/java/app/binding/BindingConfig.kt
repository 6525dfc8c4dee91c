/*
 * Configuration that holds an optional callback receiving a binding of type T together with this
 * configuration.
 */
package app.binding

import androidx.databinding.ViewDataBinding

/**
 * Description：DataBinding配置
 */
class BindingConfig<T: ViewDataBinding>: BaseConfig<BindingConfig<T>>() {

    var bindListener: ((T, BindingConfig<T>) -> Unit)? = null
}
