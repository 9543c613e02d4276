/*
 * Test case bound to one Rule, stored at feature index 3.
 */
package de.ixsaza.model.testing;

import de.ixsaza.model.rule.Rule;

public interface FlowTest extends TestCase {

	Rule getRule();

	void setRule(Rule value);

}
