package red.zyc.parser.util;

/**
 * 实例生成器。
 * <p>
 * 用于标记对象的实例生成过程
 *
 * @param <T> 对象实例类型
 */
@FunctionalInterface
public interface InstanceCreator<T> {

    /**
     * 实例生成。
     *
     * @return 生成后的实例
     */
    T create();

}
