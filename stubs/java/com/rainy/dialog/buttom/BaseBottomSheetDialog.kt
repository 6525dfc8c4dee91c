// Stand-in for the com.rainy.dialog library (no registry serves it): the base of its bottom-sheet
// dialogs. Called members only.
package com.rainy.dialog.buttom

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialog : BottomSheetDialogFragment()
