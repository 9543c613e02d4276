/*
 * Checks that an Enumeration takes its literals from the enum literal group and its other
 * constants from the constant group, and that it finds a constant by name.
 */
package de.ixsaza.model.context;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class EnumerationTest {

	private static final ContextFactory CONTEXT = ContextFactory.eINSTANCE;

	@Test
	void literalsAndOtherConstantsComeFromTheirGroups() {
		Enumeration color = CONTEXT.createEnumeration();
		// The second argument sets the literal flag: red is a literal and fallback is not.
		Constant red = constant("RED", true);
		Constant fallback = constant("FALLBACK", false);
		// Each group is created and set before elements are added through its getter.
		color.setEnumLiteralGroup(CONTEXT.createRootElementGroup());
		color.getEnumLiteralGroup().getElements().add(red);
		color.setConstantGroup(CONTEXT.createRootElementGroup());
		color.getConstantGroup().getElements().add(fallback);

		assertEquals(List.of(red), color.getLiterals());
		assertEquals(List.of(fallback), color.getNonLiteralConstants());
		assertEquals(red, color.getConstant("RED"));
	}

	private static Constant constant(String name, boolean literal) {
		Constant constant = CONTEXT.createConstant();
		constant.setName(name);
		constant.setLiteral(literal);
		return constant;
	}
}
