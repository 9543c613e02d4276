header {
package de.ixsaza.expressionparser.antlr2.internal.srcgen;
}

/**
 * Lexer of the expression language. The token numbers come from the parser's vocabulary
 * (VrExpressionParserTokenTypes.txt), so every rule takes a name from there. Keywords are found
 * through the literals table, in any letter case. Message expressions look like
 * "text ${expression} text"; their text parts carry no delimiters.
 */
class VrExpressionLexer extends Lexer("de.ixsaza.expressionparser.antlr2.internal.integration.VrAbstractExpressionLexer");

options {
	importVocab = VrExpressionParser;
	k = 3;
	charVocabulary = '\u0003'..'\uFFFE';
	testLiterals = false;
	caseSensitiveLiterals = false;
	defaultErrorHandler = false;
}

{
	private static boolean isDigit(char c) {
		return c >= '0' && c <= '9';
	}

	/** An exponent follows: 'e' or 'E', an optional sign, and a digit. */
	private boolean isExponent() throws CharStreamException {
		return (LA(1) == 'e' || LA(1) == 'E')
				&& (isDigit(LA(2)) || ((LA(2) == '+' || LA(2) == '-') && isDigit(LA(3))));
	}
}

SEMICOLON		: ';' ;
EQUAL			: '=' ;
NOT_EQUAL		: EXCLAMATION '=' ;
LBRACKET		: '[' ;
RBRACKET		: ']' ;
// <, <= and <>
LT				: '<' ('=' { $setType(LE); } | '>' { $setType(NOT_EQUAL); })? ;
GT				: '>' ('=' { $setType(GE); })? ;
COMMA			: ',' ;
AMPERSAND		: '&' ;
PLUS			: '+' ;
MINUS			: '-' ;
ASTERISK		: '*' ;
SLASH			: '/' ;
QUESTION_MARK	: '?' ;
DOT				: '.' ;
LPAREN			: '(' ;
RPAREN			: ')' ;
COLON			: ':' ;

PREFIX_PLACEHOLDER : "$$_prefix_$$" ;

LCURDLE
	:	'{' { msgstate.incLC(); }
	;

// Inside a message expression, the brace that closes an embedded expression starts the next
// text part: up to the next "${" (middle part) or up to the closing quote (end part).
RCURDLE
	:	{ msgstate.inMsg() }? '}'! MSG_XPR_TAIL
		(	"${"! { $setType(MSG_XPR_MIDDLE); }
		|	DOUBLE_QUOTE! { $setType(MSG_XPR_END); msgstate.switchMsgOff(); }
		)
	|	'}' { msgstate.decLC(); }
	;

// "text" is a string literal (kept with its quotes); "text${ starts a message expression.
STRING_LITERAL
	:	DOUBLE_QUOTE MSG_XPR_TAIL
		(	DOUBLE_QUOTE { requireNotInMessageExpression(); }
		|	"${"
			{
				String part = new String(text.getBuffer(), _begin + 1, text.length() - _begin - 3);
				$setText(part);
				$setType(MSG_XPR_START);
				msgstate.switchMsgOn();
			}
		)
	;

// Numbers: 42, 0x2A, 4.2, 4.2e1, 1E-3, and percentages 12.5% or 50%.
DECIMAL
	:	ZERO_DIGIT ('x' | 'X') (HEX_DIGIT)+ { $setType(HEX_LITERAL); }
	|	(ZERO_DIGIT | NONZERO_DIGIT (DIGIT)*) { $setType(INTEGER_LITERAL); }
		(	{ isDigit(LA(2)) }? '.' (DIGIT)+ ({ isExponent() }? EXPONENT)? { $setType(FLOAT_LITERAL); }
		|	{ isExponent() }? EXPONENT { $setType(FLOAT_LITERAL); }
		)?
		(PERCENT { $setType(FLOAT_PERCENT_LITERAL); })?
	;

// #yyyy-m-d#, #h:m:s[.fffffffff]# and #yyyy-m-d h:m:s[.fffffffff]# (month, day, hour, minute and
// second with one or two digits)
DATE_OR_TIME_LITERAL
	:	HASH
		(	(YEAR_FRAGMENT '-') => DATE_FRAGMENT
			(	TIMESTAMP_SEPARATOR TIME_FRAGMENT { $setType(TIMESTAMP_LITERAL); }
			|	{ $setType(DATE_LITERAL); }
			)
		|	TIME_FRAGMENT { $setType(TIME_LITERAL); }
		)
		HASH
	;

IDENTIFIER
	options { testLiterals = true; }
	:	IDENTIFIER_START (IDENTIFIER_PART)*
	;

SL_COMMENT
	:	"//" (~('\n' | '\r'))* { $setType(Token.SKIP); }
	;

ML_COMMENT
	:	"/*"
		(	options { generateAmbigWarnings = false; }
		:	{ LA(2) != '/' }? '*'
		|	NEWLINE
		|	~('*' | '\n' | '\r')
		)*
		"*/" { $setType(Token.SKIP); }
	;

WS
	:	(' ' | '\t' | '\f')+ { $setType(Token.SKIP); }
	;

NEWLINE
	:	(	options { generateAmbigWarnings = false; }
		:	"\r\n"
		|	'\r'
		|	'\n'
		)
		{ newline(); $setType(Token.SKIP); }
	;

protected PERCENT		: '%' ;
protected HASH			: '#' ;
protected DOUBLE_QUOTE	: '"' ;
protected QUOTE			: '\'' ;
protected DOLLAR		: '$' ;
protected EXCLAMATION	: '!' ;

protected EXPONENT
	:	('e' | 'E') ('+' | '-')? (DIGIT)+
	;

protected IDENTIFIER_START
	:	UNICODE_LETTER | '_'
	;

protected IDENTIFIER_PART
	:	IDENTIFIER_START | UNICODE_DIGIT | UNICODE_COMBINING_MARK | UNICODE_CONNECTOR_PUNCTUATION
	;

// At most nine fraction digits.
protected TIME_NANOS
	:	'.' (DIGIT)+ { validateNanos(text, _begin); }
	;

protected DATE_FRAGMENT
	:	YEAR_FRAGMENT '-' MONTH_FRAGMENT '-' DAY_FRAGMENT
	;

protected TIME_FRAGMENT
	:	DIGIT (DIGIT)? ':' DIGIT (DIGIT)? ':' DIGIT (DIGIT)? (TIME_NANOS)?
	;

protected TIMESTAMP_SEPARATOR	: ' ' ;
protected YEAR_FRAGMENT			: DIGIT DIGIT DIGIT DIGIT ;
protected MONTH_FRAGMENT		: DIGIT (DIGIT)? ;
protected DAY_FRAGMENT			: DIGIT (DIGIT)? ;

// Text of a string or of a message part, up to (not including) the closing quote or "${".
protected MSG_XPR_TAIL
	:	(	options { generateAmbigWarnings = false; }
		:	{ LA(2) != '{' }? DOLLAR
		|	STRING_FRAGMENT
		)*
	;

protected STRING_FRAGMENT
	:	ESCAPE_SEQUENCE
	|	NEWLINE
	|	~('"' | '\\' | '$' | '\n' | '\r')
	;

protected ESCAPE_SEQUENCE
	:	'\\' ('b' | 't' | 'n' | 'f' | 'r' | '"' | QUOTE | '\\' | UNICODE_ESCAPE)
	;

protected UNICODE_ESCAPE
	:	('u')+ HEX_DIGIT HEX_DIGIT HEX_DIGIT HEX_DIGIT
	;

protected DIGIT			: ZERO_DIGIT | NONZERO_DIGIT ;
protected ZERO_DIGIT	: '0' ;
protected NONZERO_DIGIT	: '1'..'9' ;
protected HEX_DIGIT		: DIGIT | 'a'..'f' | 'A'..'F' ;

protected UNICODE_LETTER
	:	UNICODE_LETTER_1 | UNICODE_LETTER_2 | UNICODE_LETTER_3 | UNICODE_LETTER_4
	;

protected UNICODE_LETTER_1
	:	'a'..'z' | 'A'..'Z'
	;

protected UNICODE_LETTER_2
	:	'\u00AA' | '\u00B5' | '\u00BA' | '\u00C0'..'\u00D6' | '\u00D8'..'\u00F6' | '\u00F8'..'\u02FF'
	;

protected UNICODE_LETTER_3
	:	'\u0370'..'\u0482' | '\u048A'..'\u0590' | '\u05D0'..'\u065F' | '\u066E'..'\u1FFF'
	;

protected UNICODE_LETTER_4
	:	'\u2C00'..'\u2DFF' | '\u3040'..'\uD7FF' | '\uF900'..'\uFDFF' | '\uFE70'..'\uFEFE'
	|	'\uFF21'..'\uFF3A' | '\uFF41'..'\uFF5A' | '\uFF66'..'\uFFDC'
	;

protected UNICODE_COMBINING_MARK
	:	'\u0300'..'\u036F' | '\u0483'..'\u0489' | '\u0591'..'\u05BD'
	;

protected UNICODE_CONNECTOR_PUNCTUATION
	:	'\u203F'..'\u2040' | '\u2054' | '\uFE33'..'\uFE34' | '\uFE4D'..'\uFE4F' | '\uFF3F'
	;

protected UNICODE_DIGIT
	:	DIGIT | '\u0660'..'\u0669'
	;
