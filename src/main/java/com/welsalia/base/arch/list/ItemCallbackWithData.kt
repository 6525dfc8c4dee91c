package com.welsalia.base.arch.list

import androidx.recyclerview.widget.DiffUtil

/** The DiffUtil callback a list adapter takes; subclasses say when two rows are the same. */
abstract class ItemCallbackWithData<T : Any> : DiffUtil.ItemCallback<T>()
