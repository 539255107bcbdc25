package su.obvaza.accounting.domain;

/**
 * Common constants for all Accounting BL elements
 *
 */
public class AccountingConstants {

    /**
     * Private constructor keeps this a holder of constants; each value must match a parameter name
     * in the process definition.
     */
    private AccountingConstants () {
        // utility class
    }

    /**
     * Parent session ID parameter name in the process definition
     */
    public static final String PARENT_SESSION_ID_FIELD_NAME = "parentSessionId";

    /**
     * CorrectAsset parameter name in the process definition
     */
    public static final String CORRECT_ASSET_FIELD_NAME = "correctAsset";

    /**
     * DateFromCash parameter name in the process definition
     */
    public static final String DATE_FROM_CASH_FIELD_NAME = "dateFromCash";
}
