/*
 * Marks a flow element that is both a Block with successors and a Call.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.Call;

public interface AbstractCallBlock extends Block, Call {

}
