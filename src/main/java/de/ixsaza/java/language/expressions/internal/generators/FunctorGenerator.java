/*
 * Wraps a model expression in the source of an anonymous IFunctor class, so that a function can
 * receive it as a callable object. The expression is generated first and boxed if it is primitive.
 * It is then placed as the return value of execute. Before that, execute casts its argument to the
 * given functor type and stores it in a local named thiz.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.IFunctorGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.runtime.functions.functor.IFunctor;

public final class FunctorGenerator implements IFunctorGenerator<JavaRuleModelEnvironmentConfiguration> {
    
    /**
     * Stateless singleton; the private constructor keeps INSTANCE the only instance.
     */
    public static final FunctorGenerator INSTANCE = new FunctorGenerator();
    
    private FunctorGenerator() {
    }
    
    @Override
    public IJavaExpression generateFunctor(PartialExpression expr, IType functorType, JavaRuleModelEnvironmentConfiguration config) {
        IJavaExpression gen = ExpressionGenerator.generate(expr, config);
        gen = TypeUtil.wrapPrimitive(gen); // handle autoboxing as the function may have an object arg 
        
        final StringBuilder sb = new StringBuilder();
        sb.append("new ");
        sb.append(IFunctor.class.getName()).append("(){\n");
        sb.append("public java.lang.Object execute(java.lang.Object arg){\n");
        sb.append(functorType.getFullyQualifiedName()).append(' ').append( "thiz" );
        sb.append(" = ").append('(').append(functorType.getFullyQualifiedName()).append(')').append( " arg;\n");
        sb.append("return ").append(gen.getSource()).append(';');
        sb.append("\n}\n}")
          ;
        
        // The result keeps the boxed expression's type rather than Object, even though execute is
        // declared to return Object.
        return new JavaExpression( gen.getType(), sb.toString());
    }

}
