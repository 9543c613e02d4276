/*
 * Lets an implementing type expose its UserAudit through one getter.
 */
package com.zenraren.core.common.user;

public interface IUserAuditAware {

    UserAudit getUserAudit();
}
