package su.obvaza.accounting.domain;

/**
 * Stored by name on Asset.
 */
public enum AssetStatus {
    ACTIVE, INACTIVE
}
