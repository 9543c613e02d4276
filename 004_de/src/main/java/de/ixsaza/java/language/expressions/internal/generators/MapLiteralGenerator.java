/*
 * Generates Java source for a map literal with string keys. An empty literal becomes a plain new
 * HashMap typed as a map from String to Object. Otherwise the entries are put into a HashMap
 * inside an anonymous IObjectProducer whose produce method is called at once, which lets those
 * statements run within a single expression. That result is cast to Map and typed with String keys
 * and a value type derived from the entries.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.MapType;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.impl.StringType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.IdentifierLiteral;
import de.ixsaza.model.expression.MapEntry;
import de.ixsaza.model.expression.MapLiteral;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.runtime.vrinternal.code.IObjectProducer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class MapLiteralGenerator implements IPartialExpressionGenerator<MapLiteral> {
	@Override
	public IJavaExpression generate(MapLiteral expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
		int size = expr.getEntries().size();
		StringBuilder sb = new StringBuilder();
		if (size == 0) {
			sb.append("new ").append(HashMap.class.getName()).append("()");
			return new JavaExpression(new MapType(StringType.INSTANCE,
					ObjectType.INSTANCE), sb.toString());
		}

		sb.append('(').append(Map.class.getName()).append(')');
		sb.append(" new ").append(IObjectProducer.class.getName()).append("()\n{\n");
		sb.append("public java.lang.Object produce()\n{\n");
		sb.append(Map.class.getName());
		sb.append(" map = new ").append(HashMap.class.getName()).append("();\n");
		List<IJavaExpression> allValues = new ArrayList<>(size);
		boolean treatAsNew=true;
		for (Object o : expr.getEntries()) {
			MapEntry me = (MapEntry) o;
			IdentifierLiteral key = me.getKey();
			PartialExpression value = me.getValue();
			IJavaExpression j = ExpressionGenerator.generate(value, config);
			// The literal counts as new only if every value expression is new; one value that is
			// not new clears the flag.
			treatAsNew &= j.isNew();
			// Values are boxed because the map stores objects.
			IJavaExpression objectValue = TypeUtil.wrapPrimitive(j);
			String src = objectValue.getSource();
			// The key's source is placed between quotes, giving e.g. map.put("a", value);.
			sb.append("map.put(\"").append(key.getSource()).append("\", ").append(src).append(");\n");
			allValues.add(objectValue);
		}
		sb.append("return map;\n}\n}.produce()");
		IType valueType = getValueType(allValues);
		MapType map = new MapType(StringType.INSTANCE, valueType);
		return new JavaExpression(map, sb.toString(), treatAsNew);
	}
	
	/**
	 * Values that all have one type give that type, and any difference gives ObjectType; e.g. two
	 * Integer values give Integer, while an Integer and a String give Object.
	 */
	private IType getValueType(List<IJavaExpression> allValues) {
		if (allValues.isEmpty()) {
			return ObjectType.INSTANCE;
		}
		IType current = allValues.get(0).getType();
		for (int i = 1; i < allValues.size(); i++) {
			IType type = allValues.get(i).getType();
			if (!current.equals(type)) {
				return ObjectType.INSTANCE;
			}
		}
		return current;
	}
}
