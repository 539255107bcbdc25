/*
 * Tests Asset on H2: a full round trip of its fields and related entities, how adding a
 * transaction status copies the newest status, source and reason onto the asset, and how statuses
 * are ordered on load. Each test instance builds one account, terminal and card, and every asset
 * made by asset() shares them.
 */
package su.obvaza.accounting.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class AssetTest extends JpaTest {

    private final Account account = new Account();
    private final Terminal terminal = new Terminal();
    private final Card card = new Card();

    AssetTest() {
        // JUnit makes a new instance for each test method while the database lasts for the whole
        // class, so the nanoTime suffix keeps keys apart between the tests that save.
        String unique = Long.toString(System.nanoTime());
        account.setNumber("A" + unique);
        terminal.setTerminalId("T" + unique);
        card.setIdcard(unique);
        card.setNumber("C" + unique);
        card.setAccount(account);
    }

    /**
     * Builds an unsaved asset linked to the shared card, account and terminal; a caller that saves
     * it must save those three as well.
     */
    private Asset asset() {
        Asset asset = new Asset();
        asset.setCard(card);
        asset.setAccount(account);
        asset.setTerminal(terminal);
        return asset;
    }

    /**
     * Builds a status with a fixed date in epoch milliseconds; passing null or empty source and
     * reason lets the tests check the defaults.
     */
    private static AssetTransactionStatus status(TransactionStatus value, long time, String source, String reason) {
        AssetTransactionStatus status = new AssetTransactionStatus();
        status.setTransactionStatus(value);
        status.setDate(new Date(time));
        status.setTransactionSource(source);
        status.setTransactionReason(reason);
        return status;
    }

    @Test
    void storesAndLoadsAssetWithAllItsParts() {
        AssetGroup group = new AssetGroup();
        group.setInternalId("G-" + card.getIdcard());
        AdditionalAssetInfo info = new AdditionalAssetInfo();
        info.setDateFromCash(new Date(1_700_000_000_000L));
        info.setAdditionalInfo("receipt 12");
        Asset asset = asset();
        asset.setAssetGroup(group);
        asset.setStatus(AssetStatus.INACTIVE);
        asset.setAmount(250);
        asset.setDate(new Date(1_700_000_100_000L));
        asset.setSessionId("session-1");
        asset.setAdditionalInfo(info);
        // Everything is saved in one transaction, since the asset refers to all four of the other
        // entities.
        save(account, terminal, card, group, asset);

        Asset loaded = load(Asset.class, asset.getId());
        // The account and card numbers are never set on the asset, so the mapping is expected to
        // fill them from the linked account and card.
        assertEquals(account.getNumber(), loaded.getAccountNumber());
        assertEquals(card.getNumber(), loaded.getCardNumber());
        assertEquals(card.getIdcard(), loaded.getCard().getIdcard());
        assertEquals(terminal.getTerminalId(), loaded.getTerminal().getTerminalId());
        assertEquals(group.getInternalId(), loaded.getAssetGroup().getInternalId());
        assertEquals(AssetStatus.INACTIVE, loaded.getStatus());
        assertEquals(250, loaded.getAmount());
        // Dates are compared as milliseconds, so the class of the loaded date object makes no
        // difference.
        assertEquals(asset.getDate().getTime(), loaded.getDate().getTime());
        assertEquals("session-1", loaded.getSessionId());
        assertEquals(info.getDateFromCash().getTime(), loaded.getAdditionalInfo().getDateFromCash().getTime());
        assertEquals("receipt 12", loaded.getAdditionalInfo().getAdditionalInfo());
    }

    @Test
    void addCopiesTheNewestStatusSourceAndReasonWithDefaults() {
        Asset asset = asset();
        // With a null source and an empty reason, the asset is expected to show UNKNOWN and NONE.
        asset.addAssetTrasactionStatus(status(TransactionStatus.BEGIN, 0, null, ""));
        assertEquals(TransactionStatus.BEGIN, asset.getLastStatus());
        assertEquals("UNKNOWN", asset.getLastSource());
        assertEquals("NONE", asset.getLastReason());

        // Both statuses have date 0, yet the second add replaces all three copied values, so the
        // later call wins a tie.
        asset.addAssetTrasactionStatus(status(TransactionStatus.ROLLBACK, 0, "cash", TransactionReason.TIMEOUT.name()));
        assertEquals(TransactionStatus.ROLLBACK, asset.getLastStatus());
        assertEquals("cash", asset.getLastSource());
        assertEquals("TIMEOUT", asset.getLastReason());
    }

    @Test
    void loadOrdersStatusesByDateAndTakesTheNewestAsLast() {
        Asset asset = asset();
        // COMMIT at 3000 ms is added before BEGIN at 1000 ms, so the order of adding and the order
        // of dates disagree.
        asset.addAssetTrasactionStatus(status(TransactionStatus.COMMIT, 3_000, "cash", null));
        asset.addAssetTrasactionStatus(status(TransactionStatus.BEGIN, 1_000, "cash", null));
        save(account, terminal, card, asset);

        Asset loaded = load(Asset.class, asset.getId());
        List<AssetTransactionStatus> statuses = loaded.getTransactionStatuses();
        // After loading, BEGIN at 1000 ms comes first, so the list is ordered by date and not by
        // the order of adding.
        assertEquals(TransactionStatus.BEGIN, statuses.get(0).getTransactionStatus());
        assertEquals(TransactionStatus.COMMIT, statuses.get(1).getTransactionStatus());
        // The last transaction status is the one with the latest date, COMMIT.
        assertEquals(TransactionStatus.COMMIT, loaded.getLastTransactionStatus().getTransactionStatus());
        // lastStatus still holds BEGIN, the value copied by the last add before saving, so it
        // follows the order of adding and not the dates.
        assertEquals(TransactionStatus.BEGIN, loaded.getLastStatus());
    }
}
