/*
 * Widens an ExtendedToken's start and end positions to cover every positioned token in an AST
 * subtree. The walk is post-order: each node's own token is first widened by its children, then
 * merged into the token passed in from above. As a result, every ExtendedToken in the tree is
 * changed in place, not just the one given.
 */
package de.ixsaza.expressionparser.antlr2.internal.util;

import de.ixsaza.expressionparser.antlr2.util.ExtendedToken;

public final class TokenASTUtil
{
    private TokenASTUtil()
    {
        // nothing, is not instanceable
    }

    /**
     * Computes the extended position information for an ExtendedToken.
     *
     * @param ast
     *            The TokenAST which is used to walk through the AST.
     * @param tok
     *            The ExtendedToken which will get the extended information.
     */
    public static void extendPositionInformation(TokenAST ast, ExtendedToken tok)
    {
        TokenASTUtil.computeLocationInfo(ast, tok);
    }

    private static void computeLocationInfo(TokenAST ast, ExtendedToken root)
    {
        // Every node's token must be an ExtendedToken or null, or this cast throws.
        ExtendedToken tok = (ExtendedToken) ast.getToken();

        // ATTENTION: recursion
        TokenAST child = (TokenAST) ast.getFirstChild();
        while (child != null)
        {
            // Children are passed this node's token, so it covers them before it is compared with
            // root.
            computeLocationInfo(child, tok);
            child = (TokenAST) child.getNextSibling();
        }

        if (tok != null)
        {
            int line = tok.getLine();
            if (line != 0)
            {
                int col = tok.getColumn();

                int rootLine = root.getLine();
                int rootCol = root.getColumn();

                // A root line of 0 means no start yet, so the first positioned token sets it. For
                // example, a root at 3:5 and a token at 2:9 gives 2:9.
                if ((line < rootLine) || (rootLine == 0))
                {
                    root.setLine(line);
                    root.setColumn(col);
                }
                else if ((line == rootLine) && (col < rootCol))
                {
                    root.setColumn(col);
                }

                int endLine = tok.getEndLine();
                if (endLine != 0)
                {
                    int endCol = tok.getEndColumn();
                    int rootEndLine = root.getEndLine();
                    int rootEndCol = root.getEndColumn();

                    // A root end line of 0 needs no special case, because any positive end line is
                    // larger. For example, a root ending at 4:10 and a token ending at 4:12 gives
                    // 4:12.
                    if (endLine > rootEndLine)
                    {
                        root.setEndLine(endLine);
                        root.setEndColumn(endCol);
                    }
                    else if ((endLine == rootEndLine) && (endCol > rootEndCol))
                    {
                        root.setEndColumn(endCol);
                    }
                }
            }
        }
    }
}
