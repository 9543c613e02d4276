/*
 * Mutable bean for one resource entry of a module: an int type, a path and sync bytes stored as a
 * string.
 */
package com.zenraren.modeling.core.modelhub.api.eclipse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class EclipseResourceEntity {

	private int type;
	
	private String path;
	
	private String syncBytes;
}
