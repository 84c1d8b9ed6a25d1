package red.zyc.parser.handler;

/**
 * 注解解析的位置。
 *
 * @see Parse#location()
 */
public enum Location {

    /**
     * 处理直接添加注解
     */
    DIRECTLY_PRESENT,

    /**
     * 处理间接添加注解
     */
    INDIRECTLY_PRESENT,

    /**
     * 处理直接或间接添加注解
     */
    PRESENT,

    /**
     * 处理直接或间接添加注解，同时也处理与之关联的注解
     */
    ASSOCIATED

}
