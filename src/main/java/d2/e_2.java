/*
 * Forwards each call unchanged to kotlin.jvm.internal.Intrinsics. a compares with null-tolerant
 * equality; c, d and e throw when the value is null; j concatenates the string with the value; k
 * always throws for an uninitialized property.
 */
package d2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under the short names that the compiled callers use.
 */
public final class e_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static String j(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void k(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
