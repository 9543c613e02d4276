package de.ixsaza.model.expression.datatypes;

/**
 * Position of a parsed expression part in its source text: start and end column and the lines
 * they are on. -1 stands for an unknown position.
 */
public class SourceLocation implements Cloneable {
	/**
	 * All four values are -1 when the position is unknown; the two-argument constructor leaves
	 * only the lines at -1.
	 */
	private int start;
	private int end;
	private int startLine;
	private int endLine;

	public SourceLocation(int start, int end, int startLine, int endLine) {
		this.start = start;
		this.end = end;
		this.startLine = startLine;
		this.endLine = endLine;
	}

	public SourceLocation(int start, int end) {
		// Line numbers stay unknown here, so toString prints "[-1,-1]" for the line pair.
		this(start, end, -1, -1);
	}

	public static SourceLocation unknown() {
		return new SourceLocation(-1, -1, -1, -1);
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getEnd() {
		return end;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	public int getStartLine() {
		return startLine;
	}

	public int getEndLine() {
		return endLine;
	}

	public void setEndLine(int endLine) {
		this.endLine = endLine;
	}

	@Override
	public SourceLocation clone() {
		// All fields are ints, so the copy is fully independent and a later setStart on one never
		// shows in the other.
		return new SourceLocation(start, end, startLine, endLine);
	}

	/**
	 * The form the expression factory writes: "Source [start,end][startLine,endLine]".
	 */
	@Override
	public String toString() {
		return "Source [" + start + "," + end + "][" + startLine + "," + endLine + "]";
	}
}
