/*
 * Turns a map literal into Java source whose keys are the entries' identifier sources, used as
 * string keys. An empty literal becomes a bare new HashMap typed as a map from String to Object.
 * Otherwise an anonymous IObjectProducer fills a HashMap with one put per entry and is invoked at
 * once, so a sequence of statements can stand where a single expression is required. The value
 * type is the type shared by all boxed values, or Object when they differ.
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
	public IJavaExpression generate(MapLiteral expr, JavaRuleModelEnvironmentConfiguration config,
			Optional<IType> typeHint) {

		int size = expr.getEntries().size();
		StringBuilder sb = new StringBuilder();
		// The empty case returns early through the two-argument JavaExpression constructor, so no
		// isNew flag is set for it.
		if (size == 0) {
			sb.append("new ").append(HashMap.class.getName()).append("()"); //$NON-NLS-1$ //$NON-NLS-2$
			return new JavaExpression(new MapType(StringType.INSTANCE, ObjectType.INSTANCE), sb.toString());
		}
		// ( Map )
		// new IObjectProducer(){
		// public Object produce()
		// {
		// Map map = new HashMap();
		// map.put(x1,v1);
		//
		// return map;
		// }
		// }.produce()
		sb.append('(').append(Map.class.getName()).append(')');
		// The cast to Map is needed because produce() is declared to return Object.
		sb.append(" new ").append(IObjectProducer.class.getName()).append("()\n{\n");//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		sb.append("public java.lang.Object produce()\n{\n"); //$NON-NLS-1$
		sb.append(Map.class.getName());
		sb.append(" map = new ").append(HashMap.class.getName()).append("();\n"); //$NON-NLS-1$//$NON-NLS-2$
		List<IJavaExpression> allValues = new ArrayList<IJavaExpression>(size);
		boolean treatAsNew = true;
		for (Object o : expr.getEntries()) {
			MapEntry me = (MapEntry) o;
			IdentifierLiteral key = me.getKey();
			PartialExpression value = me.getValue();
			IJavaExpression j = ExpressionGenerator.generate(value, config);
			// The flag turns false as soon as any single value is not new, and it stays false.
			treatAsNew &= j.isNew();
			// Values are boxed before being put and before being collected, so getValueType
			// compares wrapper types rather than primitives.
			j = TypeUtil.wrapPrimitive(j);
			String src = j.getSource();
			// The key source is inserted between quotes as it stands; for example, an entry a with
			// value v produces map.put("a", <source of v>);
			sb.append("map.put(\"").append(key.getSource()).append("\", ").append(src).append(");\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			allValues.add(j);
		}
		sb.append("return map;\n}\n}.produce()");//$NON-NLS-1$

		IType valueType = getValueType(allValues);
		MapType map = new MapType(StringType.INSTANCE, valueType);
		return new JavaExpression(map, sb.toString(), treatAsNew);
	}

	private IType getValueType(List<IJavaExpression> allValues) {
		if (allValues.isEmpty()) {
			return ObjectType.INSTANCE;
		}

		IType current = allValues.get(0).getType();
		for (int i = 1; i < allValues.size(); i++) {
			IType type = allValues.get(i).getType();
			// Types are compared with equals only, with no search for a common supertype; for
			// example, one Integer value and one Long value yield Object.
			if (!current.equals(type)) {
				return ObjectType.INSTANCE;
			}
		}
		return current;
	}
}
