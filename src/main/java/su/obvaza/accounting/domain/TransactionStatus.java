package su.obvaza.accounting.domain;

/**
 * Status of an asset transaction, stored by name; TransactionReason says why one was rolled back.
 */
public enum TransactionStatus {
    BEGIN, COMMIT, ROLLBACK
}
