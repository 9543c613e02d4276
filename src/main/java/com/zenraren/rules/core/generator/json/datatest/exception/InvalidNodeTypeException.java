package com.zenraren.rules.core.generator.json.datatest.exception;

import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.node.JsonNodeType;

/**
 * Exception for invalid node type.
 * 
 */
public class InvalidNodeTypeException extends RuntimeException {
	/**
	 * The message includes the node's toString output, which can make it long for large nodes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param treeNode
	 *            the tree node
	 * @param expectedNodeType
	 *            the expected node type
	 */
	public InvalidNodeTypeException(final TreeNode treeNode, final JsonNodeType expectedNodeType) {
		super("Node '" + treeNode + "' is not of expected type '" + expectedNodeType + "'");
	}

	/**
	 * Constructor
	 * 
	 * @param property
	 *            the property
	 * @param actualNodeType
	 *            the actual node type
	 * @param expectedNodeType
	 *            the expected node type
	 */
	public InvalidNodeTypeException(final String property, final JsonNodeType actualNodeType,
			final JsonNodeType expectedNodeType) {
		// The actual node type is opened with a quote that is never closed, e.g. Property 'x' has
		// invalid node type of 'STRING (expected: 'NUMBER').
		super("Property '" + property + "' has invalid node type of '" + actualNodeType + " (expected: '"
				+ expectedNodeType + "')");
	}

}
