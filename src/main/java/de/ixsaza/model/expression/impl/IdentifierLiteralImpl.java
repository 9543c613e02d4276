/*
 * A literal whose type is always the standard string type, whatever its text. Everything else is
 * inherited from AlphanumericLiteralImpl.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.IdentifierLiteral;

import org.eclipse.emf.ecore.EClass;

public class IdentifierLiteralImpl extends AlphanumericLiteralImpl implements IdentifierLiteral {

	protected IdentifierLiteralImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.IDENTIFIER_LITERAL;
	}

	@Override
	public Type getType() {
		return StandardTypes.getString();
	}

} //IdentifierLiteralImpl
