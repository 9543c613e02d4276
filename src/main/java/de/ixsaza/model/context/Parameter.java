/*
 * An interface element with independent input, output, required and variant flags, sharing one
 * ParameterUtil instance through UTIL.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.MetaDataOwner;
import de.ixsaza.model.context.util.ParameterUtil;

public interface Parameter extends InterfaceElement, MetaDataOwner {

	boolean isInput();

	void setInput(boolean value);

	boolean isOutput();

	void setOutput(boolean out);

	boolean isRequired();

	void setRequired(boolean required);

	boolean isVariant();

	void setVariant(boolean variant);
	
  ParameterUtil UTIL = ParameterUtil.getInstance();

  

}
