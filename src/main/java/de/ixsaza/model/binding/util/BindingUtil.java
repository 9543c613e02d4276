/*
 * Resolves a binding configuration by name, first against the standard configuration from
 * StandardTypes, then among a rule model's configurations, and returns null when nothing matches.
 * The EObject overload finds the containing rule model and delegates to the RuleModel overload.
 */
package de.ixsaza.model.binding.util;

import de.ixsaza.model.RuleModel;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.binding.BindingConfiguration;
import de.ixsaza.model.util.ModelNavigator;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

public final class BindingUtil
{
  private BindingUtil()
  {
  }

  public static BindingConfiguration resolveBindingConfiguration(RuleModel owner, String bindingConfigurationName)
  {
    if (bindingConfigurationName != null)
    {
      // The standard name is checked first, so it wins over a same-named configuration in the
      // owner.
      if (StandardTypes.getStandardBindingConfiguration().getName()
          .equals(bindingConfigurationName))
      {
        return StandardTypes.getStandardBindingConfiguration();
      }

      // With a null owner, only the standard configuration can resolve.
      if (owner != null)
      {
        Iterator iter = owner.getBindingConfigurations().iterator();
        while (iter.hasNext())
        {
          BindingConfiguration bindingConf = (BindingConfiguration) iter.next();
          // The first match in list order is returned, and a configuration with a null name never
          // matches.
          if (bindingConfigurationName.equals(bindingConf.getName()))
          {
            return bindingConf;
          }
        }
      }
    }
    return null;
  }

  public static BindingConfiguration resolveBindingConfiguration(EObject eObject, String bindingConfigurationName)
  {
    return resolveBindingConfiguration(ModelNavigator.findContainingRuleModel(eObject), bindingConfigurationName);
  }

}
