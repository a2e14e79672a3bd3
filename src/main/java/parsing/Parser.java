package parsing;

/**
 * A parser handed to a converter that does not support parsing.
 */
public class Parser {
}
