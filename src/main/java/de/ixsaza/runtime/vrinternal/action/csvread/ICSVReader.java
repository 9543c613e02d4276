package de.ixsaza.runtime.vrinternal.action.csvread;

import java.io.IOException;

public interface ICSVReader {
	
	/**
	 * 
	 * @return <tt>null</tt> if there is no more line
	 * @throws IOException
	 */
	public abstract String[] readNext() throws IOException;

	public abstract void close() throws IOException;
	
}
