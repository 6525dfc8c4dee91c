/*
 * Wraps a Class or an object and invokes its methods by name through reflection, wrapping each
 * result in a new Reflector so calls can be chained. call tries findMethod for exact parameter
 * types first, then findSimilarMethod, which accepts assignable types, boxed primitives and
 * AnyType wildcards, and throws ReflectException if both fail. invokeMethod makes non-public
 * methods accessible before invoking them.
 */
package app.util.reflect;

import com.bytedance.apm.common.utility.reflect.ReflectException;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public final class Reflector {

    public final Object target;
    /**
     * When true, methods are looked up on the wrapped Class itself, but call still passes that
     * Class as the receiver, so only static methods can be invoked on it.
     */
    public final boolean isClassTarget;

    public Reflector(Class<?> c) {
        target = c;
        isClassTarget = true;
    }

    public Reflector(Object o) {
        target = o;
        isClassTarget = false;
    }

    public Reflector call(String m) {
        return call(m, null);
    }

    @Override public final boolean equals(Object obj) {
        // Only the targets are compared, so a class-target and an instance-target wrapping the
        // same object are equal.
        if (!(obj instanceof Reflector)) return false;
        else return target.equals(((Reflector) obj).target);
    }

    @Override public final int hashCode() {
        return target.hashCode();
    }

    /**
     * Lookup order is: public methods, including inherited ones; then declared methods up the
     * superclass chain, including non-public ones; then the only public method with the same name
     * and parameter count, whatever its types.
     */
    public final Method findMethod(String m, Class... c) throws NoSuchMethodException {
        Class<?> type = getTargetType();

        try {
            return type.getMethod(m, c);
        } catch (NoSuchMethodException e) {
            // Climbs from the target type up to Object, printing each miss's stack trace and
            // stopping once getSuperclass returns null.
            while (true) try {
                return type.getDeclaredMethod(m, c);
            } catch (final NoSuchMethodException e1) {
                e1.printStackTrace();
                type = type.getSuperclass();
                if (type == null) break;
            }

            // This last step matches only the name and the argument count. If several overloads
            // share that count, none is returned.
            Method[] methods = getTargetType().getMethods();
            Method found = null;

            for (Method method : methods) {
                boolean match = false;

                if (m.equals(method.getName())) {
                    Class<?>[] types = method.getParameterTypes();

                    if (types != null && types.length == c.length) {
                        match = true;
                    }
                }

                if (match) {
                    if (found != null) throw new NoSuchMethodException();
                    found = method;
                }
            }

            if (found != null) return found;
            throw new NoSuchMethodException();
        }
    }

    @Override public final String toString() {
        return target.toString();
    }

    public final Method findSimilarMethod(String m, Class<?>[] c)
            throws NoSuchMethodException {
        Class<?> t = getTargetType();

        // Public methods are checked first; Class.getMethods guarantees no order, so when several
        // overloads are compatible, which one is returned is not fixed.
        Method[] methods = t.getMethods();

        for (Method m1 : methods) {
            if (matchesSignature(m1, m, c)) return m1;
        }

        // Then the declared methods, non-public ones included, of each class from the target up to
        // Object.
        do {
            Method[] methods1 = t.getDeclaredMethods();

            for (Method m1 : methods1) {
                if (matchesSignature(m1, m, c)) return m1;
            }

            t = t.getSuperclass();
        } while (t != null);

        throw new NoSuchMethodException("No similar method " + m +
                " with params " + Arrays.toString(c) +
                " could be found on type " + getTargetType() + ".");
    }

    public final Class<?> getTargetType() {
        return isClassTarget ? (Class<?>) target : target.getClass();
    }

    /**
     * paramTypes only select the method, and args are passed on unchanged. Example: for paramTypes
     * {Integer.class} with public setX(Number) and setX(String), findMethod fails on the exact
     * types and on the ambiguous one-argument match, then findSimilarMethod picks setX(Number),
     * because Number is assignable from Integer.
     */
    public Reflector call(String name, Class<?>[] paramTypes, Object... args) {
        Object object = target;

        try {
            return invokeMethod(findMethod(name, paramTypes), object, args);
        } catch (NoSuchMethodException e) {
            try {
                return invokeMethod(findSimilarMethod(name, paramTypes), object, args);
            } catch (NoSuchMethodException e1) {
                throw new ReflectException(e1);
            }
        }
    }

    public static Reflector invokeMethod(
            Method method, Object object, Object... args) {
        try {
            // Access is forced only for a non-public method or for a method declared in a
            // non-public class.
            if (method != null && (!Modifier.isPublic(method.getModifiers())
                    || !Modifier.isPublic(method.getDeclaringClass().getModifiers()))) {
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
            }

            Class returnType = method.getReturnType();

            // A void call rewraps the receiver so that chaining continues on it, but through the
            // Object constructor, so a Class receiver comes back with isClassTarget false;
            // otherwise the return value becomes the new target.
            if (returnType == void.class) {
                method.invoke(object, args);
                return new Reflector(object);
            } else {
                Object result = method.invoke(object, args);
                return new Reflector(result);
            }
        } catch (Exception e) {
            // Every failure, including an exception thrown by the invoked method and wrapped in
            // InvocationTargetException, surfaces as an unchecked ReflectException.
            throw new ReflectException(e);
        }
    }

    /** Placeholder parameter type that matches any parameter in {@link #matchesSignature}. */
    public static final class AnyType {}

    public static boolean matchesSignature(
            Method m,
            String methodName,
            Class<?>[] types1) {

        if (!m.getName().equals(methodName)) return false;

        // Both sides are boxed, and the declared type must be assignable from the requested one.
        // Example: a declared (long) matches {Long.class} or {long.class} but not {int.class},
        // since Long is not assignable from Integer.
        Class<?>[] types0 = m.getParameterTypes();
        boolean match = types0.length == types1.length;

        for (int i = 0; match && i < types1.length; i++) {
            if (types1[i] == AnyType.class) continue;

            match = wrapPrimitive(types0[i])
                    .isAssignableFrom(wrapPrimitive(types1[i]));
        }

        return match;
    }

    public static Class<?> wrapPrimitive(final Class<?> c) {
        if (c == null) return null;
        if (!c.isPrimitive()) return c;

        if (Boolean.TYPE == c) return Boolean.class;
        if (Integer.TYPE == c) return Integer.class;
        if (Long.TYPE == c) return Long.class;
        if (Short.TYPE == c) return Short.class;
        if (Byte.TYPE == c) return Byte.class;
        if (Double.TYPE == c) return Double.class;
        if (Float.TYPE == c) return Float.class;
        if (Character.TYPE == c) return Character.class;
        // Void.TYPE also reports isPrimitive, hence this last case.
        return Void.TYPE == c ? Void.class : c;
    }
}
