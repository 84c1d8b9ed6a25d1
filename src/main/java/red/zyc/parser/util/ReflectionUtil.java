/*
 * Creates objects through their no-arg constructor. One shared instance per class is cached when
 * the class, a superclass or an interface carries @Singleton; other classes get a new object on
 * each call.
 */
package red.zyc.parser.util;

import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 反射工具。
 */
public final class ReflectionUtil {

    private static final Map<Class<?>, Object> SINGLETONS = new ConcurrentHashMap<>();

    private ReflectionUtil() {
    }

    /**
     * 通过无参构造器生成对象实例，标记为{@link Singleton}的类型只生成一次。
     *
     * @param clazz 对象的Class
     * @param <T>   对象实例类型
     * @return 对象实例
     */
    public static <T> T newInstance(Class<T> clazz) {
        InstanceCreator<T> creator = () -> create(clazz);
        // containsKey skips the recursive isSingleton walk for cached classes. computeIfAbsent
        // creates at most once per class, and a throwing create stores nothing.
        return SINGLETONS.containsKey(clazz) || isSingleton(clazz)
                ? clazz.cast(SINGLETONS.computeIfAbsent(clazz, key -> creator.create())) : creator.create();
    }

    /**
     * The recursion ends at null, which getSuperclass returns for interfaces and Object.
     */
    private static boolean isSingleton(Class<?> clazz) {
        return clazz != null && (clazz.isAnnotationPresent(Singleton.class)
                || isSingleton(clazz.getSuperclass())
                || Arrays.stream(clazz.getInterfaces()).anyMatch(ReflectionUtil::isSingleton));
    }

    private static <T> T create(Class<T> clazz) {
        // Interfaces also report the abstract modifier, so both are rejected before any
        // constructor lookup.
        if (Modifier.isAbstract(clazz.getModifiers())) {
            throw new UnableCreateInstanceException(clazz.getName() + " is abstract or an interface");
        }
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new UnableCreateInstanceException(clazz.getName() + " has no no-arg constructor");
        } catch (ReflectiveOperationException e) {
            // Reached when the constructor is inaccessible, as Math's private one is, or throws.
            throw new ReflectionException("Failed to create " + clazz.getName(), e);
        }
    }

}
