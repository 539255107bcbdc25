package su.obvaza.accounting.domain;

/**
 * Values are not unique: ACTIVE and EARN_PAY share 0, BLOCKED and NO_OPERATION share 1,
 * ANONYMOUS_CARD and EARN_ONLY share 3. Cards store the status by name.
 */
public enum CardStatus {
        /**
         * open to the work
         */
         @Deprecated ACTIVE (0),
        /**
         * closed for work
         */
@Deprecated BLOCKED(1),
        /**
         * failure
         */
@Deprecated WITHDRAWAL (2),

        /**
         * Может использоваться для ведения офлайн-анонимных карт в ритейле
         */
@Deprecated
        ANONYMOUS_CARD (3),

        /**
         * open to the work
         */
        EARN_PAY (0),
        /**
         * closed for work
         */
        NO_OPERATION (1),

        /** участвует только в начислении бонусов*/
        EARN_ONLY (3),

        /** участвует только в списании бонусов*/
        PAY_ONLY (4),
        ;

        private final int value;

        CardStatus (int value)
        {
                this.value = value;
        }
        public int getValue()
        {
                return value;
        }

    public static CardStatus findByValue (int value) {
        switch (value) {
            // Shared values resolve to the current status, never the deprecated one.
            case 0: return EARN_PAY;
            case 1: return NO_OPERATION;
            // No current status has value 2, so the deprecated WITHDRAWAL is returned.
            case 2: return WITHDRAWAL;
            case 3: return EARN_ONLY;
            case 4: return PAY_ONLY;
            // Any value outside 0 to 4 gives null.
            default: return null;
        }
    }

    /**
     * Мапит устаревший статус карты на один из текущих статусов
     * @param status статус карты
     * @return статус карты в новом виде
     */
    public static CardStatus convertFromDeprecated(CardStatus status) {
        // Throws on a null status. WITHDRAWAL and all current statuses are returned unchanged.
        switch (status) {
            case ACTIVE: return EARN_PAY;
            case BLOCKED: return NO_OPERATION;
            case ANONYMOUS_CARD: return EARN_ONLY;
            default: return status;
        }
    }
}
