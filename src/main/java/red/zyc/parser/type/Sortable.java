package red.zyc.parser.type;

/**
 * 可排序的接口。
 */
public interface Sortable {

    /**
     * These are the int extremes, so compare orders with Integer.compare; subtraction overflows.
     */
    int HIGHEST_PRIORITY = Integer.MIN_VALUE;
    int LOWEST_PRIORITY = Integer.MAX_VALUE;

    /**
     * 该实例的优先顺序。
     * 数字越小优先级越高，最高优先级是{@link #HIGHEST_PRIORITY}，最低优先级是{@link #LOWEST_PRIORITY}。
     *
     * @return 优先级顺序
     */
    int order();

}
