/*
 * Three outcome constants with no fields or behavior of their own.
 */
package su.obvaza.accounting.domain;

public enum GroupBonusStatus {
    SUCCESS,
    BONUS_EXIST,
    BONUS_ERROR
}
