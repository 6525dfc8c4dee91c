package app.binding

/** Base of the binding configs; `T` is the config type itself. */
open class BaseConfig<T : BaseConfig<T>>
