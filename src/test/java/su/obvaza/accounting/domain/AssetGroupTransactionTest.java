/*
 * Stores one group holding a begin, an end and a width transaction through the group's cascade. It
 * then checks that each row reloads as its own subclass, that a type column tells them apart, and
 * that each row's group and shared terminal are resolved.
 */
package su.obvaza.accounting.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class AssetGroupTransactionTest extends JpaTest {

    @Test
    void transactionsSavedThroughTheirGroupLoadAsTheirSubtypes() {
        Terminal terminal = new Terminal();
        terminal.setTerminalId("T-8");
        AssetGroup group = new AssetGroup();
        group.setInternalId("G-8");
        List<AssetGroupTransaction> transactions = List.of(new BeginAssetGroupTransaction(),
                new EndAssetGroupTransaction(), new WidthAssetGroupTransaction());
        // All three share one terminal, which save persists before the group.
        transactions.forEach(transaction -> transaction.setTerminal(terminal));
        group.setTransactions(transactions);
        save(terminal, group);

        // This call only swaps reader for a fresh entity manager; its result is not used, so the
        // query below reads from the database.
        load(AssetGroup.class, "G-8");
        // Ordering by generated id lets the loop below pair each loaded row with the saved list by
        // position.
        List<AssetGroupTransaction> loaded = reader
                .createQuery("select t from AssetGroupTransaction t order by t.id", AssetGroupTransaction.class)
                .getResultList();
        // The native query reads the discriminator column directly, one value per subtype.
        assertEquals(List.of("begin", "end", "width"),
                reader.createNativeQuery("select type from assetGroupTransaction order by id").getResultList());
        for (int i = 0; i < transactions.size(); i++) {
            // The loaded object must be the exact subclass that was saved, not the common base
            // type.
            assertEquals(transactions.get(i).getClass(), loaded.get(i).getClass());
            assertEquals("G-8", loaded.get(i).getAssetGroup().getInternalId());
            assertEquals("T-8", loaded.get(i).getTerminal().getTerminalId());
        }
    }
}
