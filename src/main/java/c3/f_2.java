package c3;

/**
 * The plain reflection factory: renders a lambda as the generic function interface it implements.
 */
public class f_2 {
    private static final String FUNCTIONS = "kotlin.jvm.functions.";

    public String a(c_2<?> lambda) {
        // Only the first generic interface is rendered.
        // "kotlin.jvm.functions.Function0<java.lang.Boolean>" becomes
        // "Function0<java.lang.Boolean>".
        String rendered = lambda.getClass().getGenericInterfaces()[0].toString();
        return rendered.startsWith(FUNCTIONS) ? rendered.substring(FUNCTIONS.length()) : rendered;
    }
}
