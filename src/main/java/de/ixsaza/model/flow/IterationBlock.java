/*
 * A Block that holds one Iteration as its loop, with a getter and setter.
 */
package de.ixsaza.model.flow;

public interface IterationBlock extends Block {
	Iteration getLoop();

	void setLoop(Iteration value);
}
