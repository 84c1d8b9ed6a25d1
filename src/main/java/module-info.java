/**
 * Exports the root, handler, type and util packages to other modules.
 */
module annotation.parser {
    exports red.zyc.parser;
    exports red.zyc.parser.handler;
    exports red.zyc.parser.type;
    exports red.zyc.parser.util;
}
