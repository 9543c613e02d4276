package de.ixsaza.expressionparser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Cursor over a token list; position -1 is before the first token and size is after the last.
 */
public class TokenReader implements Iterable<IExtendedToken> {

	/**
	 * Shared instance; callers must not add tokens to it, since every user would see them.
	 */
	public static final TokenReader EMPTY_READER = new TokenReader();

	private List<IExtendedToken> tokens = new ArrayList<>();

	private int position = -1;

	private boolean error = false;

	private Stack<Integer> positionStack = new Stack<>();

	public void add(IExtendedToken token) {
		tokens.add(token);
	}

	public boolean isEmpty() {
		return tokens.isEmpty();
	}

	public int size() {
		return tokens.size();
	}

	public void toBeginning() {
		position = 0;
	}

	public void toEnd() {
		position = tokens.size() - 1;
	}

	public boolean isAtBeginning() {
		return position == 0;
	}

	public boolean isAtEnd() {
		return position == tokens.size() - 1;
	}

	public boolean isBeforeBeginning() {
		return position < 0;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * See {@link TokenReader#next()}.
	 * @return current token
	 */
	public IExtendedToken current() {
		// Throws IndexOutOfBoundsException when before the beginning or after the end.
		return tokens.get(position);
	}

	/**
	 * Gets the next token and moves current to that token.
	 * @return next
	 */
	public IExtendedToken next() {
		// Advances first, so from -1 this returns the first token; past the end it throws.
		return tokens.get(++position);
	}

	/**
	 * See {@link TokenReader#nextIfPossible()}.
	 * @return If there is next, the next token, otherwise <code>null</code>.
	 */
	public IExtendedToken peekNext() {
		// Has a next token while position is at most size - 2, e.g. size 3 allows positions up to
		// 1.
		if (position <= tokens.size() - 2) {
			return tokens.get(position + 1);
		}
		return null;
	}

	public boolean hasNext() {
		return position <= tokens.size() - 2;
	}

	/**
	 * See {@link TokenReader#next()}.
	 * @return previous token
	 */
	public IExtendedToken previous() {
		return tokens.get(--position);
	}

	/**
	 * See {@link TokenReader#peekNext()}.
	 * @return If there is a previous token, the previous token, otherwise <code>null</code>.
	 */
	public IExtendedToken peekPrevious() {
		if (position >= 1) {
			return tokens.get(position - 1);
		}
		return null;
	}

	public boolean hasPrevious() {
		return position >= 1;
	}

	public void beforeFirst() {
		position = -1;
	}

	public void afterLast() {
		position = tokens.size();
	}

	public boolean isAfterLast() {
		return position >= tokens.size();
	}

	public boolean isAtEnd(String input) {
		// Relies on an exclusive end column starting at 1: a token ending the input "ab" has end
		// column 3.
		return current().getEndColumn() - 1 == input.length();
	}

	/**
	 * Moves to the next token, if possible.
	 * @return <code>true</code> in case the token could be moved to the next one,
	 * otherwise <code>false</code>
	 */
	public boolean nextIfPossible() {
		if (hasNext()) {
			next();
			return true;
		}
		return false;
	}

	/**
	 * Moves to the previous token, if possible.
	 * @return <code>true</code> in case the token could be moved to the previous one,
	 * otherwise <code>false</code>
	 */
	public boolean previousIfPossible() {
		if (hasPrevious()) {
			previous();
			return true;
		}
		return false;
	}

	public boolean nextIsIdentifier() {
		return hasNext() && peekNext().isIdentifier();
	}

	/**
	 * @return Returns a {@link String} that will be semantically equivalent if parsed later,
	 * but may not be an 1:1 copy of the parsed text.
	 */
	public String toSemanticallyEquivalentString() {
		StringBuffer buffer = new StringBuffer();
		for (IExtendedToken token : tokens) {
			buffer.append(token.getText() + ' ');
		}
		return buffer.toString();
	}

	/**
	 * Same like {@link #toSemanticallyEquivalentString()}, but only tokens
	 * before the current are returned.
	 * @return same like {@link #toSemanticallyEquivalentString()}
	 */
	public String toSemanticallyEquivalentStringBeforeCurrent() {
		StringBuffer buffer = new StringBuffer();
		// Stops before the current token, so at position 0 or -1 the result is empty.
		for (int i = 0; i < position; i++) {
			IExtendedToken token = tokens.get(i);
			buffer.append(token.getText() + ' ');
		}
		return buffer.toString();
	}

	public void makeReadonly() {
		// Later add calls then throw UnsupportedOperationException.
		tokens = Collections.unmodifiableList(tokens);
	}

	public boolean hasReadTo(int offset) {
		if (tokens.isEmpty()) {
			// An empty reader has read only up to offset 0.
			return offset == 0;
		}
		IExtendedToken token = tokens.get(tokens.size() - 1);
		return token.getEndColumn() >= offset;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public boolean errorEncountered() {
		return error;
	}

	/**
	 * Saves the position of the current token, so that it can be reset to
	 * this position at some later time with {@link TokenReader#restorePosition()}.
	 */
	public void savePosition() {
		positionStack.push(position);
	}

	/**
	 * Restores the last saved position.
	 * @see TokenReader#savePosition()
	 */
	public void restorePosition() {
		// Throws EmptyStackException if no position was saved before.
		position = positionStack.pop();
	}

	/**
	 * Splits the tokens at each comma into separate readers:
	 * L := L1 (',' L1)*
	 *
	 */
	public TokenReader[] splitByComma() {
		Collection<TokenReader> readers = new ArrayList<TokenReader>();

		// The cursor is moved while splitting, so it is saved and restored to leave the caller's
		// position unchanged.
		savePosition();
		TokenReader newReader = new TokenReader();
		if (!isEmpty()) {
			toBeginning();
			do {
				if (current().isComma()) {
					readers.add(newReader);
					newReader = new TokenReader();
				} else {
					newReader.add(current());
				}
			} while (nextIfPossible());
		}
		// The last part is always added, so n commas yield n + 1 readers, possibly empty, e.g.
		// "a,,b" gives [a], [], [b] and no tokens gives one empty reader.
		readers.add(newReader);
		restorePosition();
		return readers.toArray(new TokenReader[readers.size()]);
	}

	@Override
	public String toString() {
		return toSemanticallyEquivalentString();
	}

	@Override
	public Iterator<IExtendedToken> iterator() {
		return tokens.iterator();
	}
}
