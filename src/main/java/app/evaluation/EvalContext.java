/*
 * Plain mutable holder; both fields stay null until assigned.
 */
package app.evaluation;

/**
 * The name and evaluated arguments of the last call of a template expression function.
 */
public final class EvalContext {
    public String name;
    public Object[] arguments;
}
