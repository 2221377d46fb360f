package c3;

public class e_2 {
    public static final f_2 a;
    public static final g3.a_2[] b;

    static {
        f_2 reflectionFactory = null;
        // Falls back to the plain factory when the full reflection implementation is not available.
        try {
            reflectionFactory = (f_2) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        // Both failure and success paths end with a non-null factory, so a is never null.
        a = reflectionFactory == null ? new f_2() : reflectionFactory;
        // Shared empty array, reused instead of allocating a new one each time.
        b = new g3.a_2[0];
    }
}
