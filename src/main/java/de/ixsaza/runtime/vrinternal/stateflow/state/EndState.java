package de.ixsaza.runtime.vrinternal.stateflow.state;

/**
 * The end state of the stateflow.
 * 
 * 
 */
public class EndState extends State {

	public EndState(String name, String[] metaData) {
		super(name, metaData);
	}

	@Override
	public final boolean isEndState() {
		return true;
	}

}
