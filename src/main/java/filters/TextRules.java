package filters;

/**
 * Rules for text typed into search fields (whitespace is filtered out by WhitespaceInputFilter).
 */
public final class TextRules {
}
