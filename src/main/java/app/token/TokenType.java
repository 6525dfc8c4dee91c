package app.token;

/**
 * Kind of an expression token or node: the token enums (TokenKind, FunctionToken, SymbolToken,
 * LiteralToken and the operators) implement it, and each expression node reports one as its type.
 */
public interface TokenType {
}
