/*
 * Works with two entity managers from one factory. The first writes everything in one transaction
 * and is closed, so the second reads the committed rows from the database and not from the first
 * one's cache. The card history that gets printed comes from the setStatus calls made before
 * persisting.
 */
package su.obvaza.accounting.domain;

import java.util.Date;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Example: stores a card, changes its status, adds an asset with two transaction statuses on an
 * in-memory H2 database, and prints what loads back.
 */
public class AccountingExample {

    public static void main(String[] args) {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the first entity manager
        // closes, so the second one still finds the committed rows.
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("accounting",
                Map.of("javax.persistence.jdbc.url", "jdbc:h2:mem:example;DB_CLOSE_DELAY=-1",
                        "javax.persistence.jdbc.user", "sa", "javax.persistence.jdbc.password", ""));
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        Account account = new Account();
        account.setNumber("ACC-1");
        Terminal terminal = new Terminal();
        terminal.setTerminalId("T-1");
        Card card = new Card();
        card.setIdcard("1");
        card.setNumber("7700001");
        card.setAccount(account);
        // Each status change is expected to add a history entry; the three-argument form also
        // stores a free-text additional status, as CardTest shows.
        card.setStatus(terminal, CardStatus.ACTIVE);
        card.setStatus(terminal, CardStatus.NO_OPERATION, "blocked by operator");
        // The account, terminal and card go into the same transaction, and the card refers to both
        // of the others.
        em.persist(account);
        em.persist(terminal);
        em.persist(card);

        Asset asset = new Asset();
        asset.setCard(card);
        asset.setAccount(account);
        asset.setTerminal(terminal);
        asset.setStatus(AssetStatus.ACTIVE);
        asset.setAmount(500);
        asset.setDate(new Date());
        AssetTransactionStatus begin = new AssetTransactionStatus();
        begin.setTransactionStatus(TransactionStatus.BEGIN);
        begin.setTerminal(terminal);
        // BEGIN is dated one second back, so when statuses are ordered by date on load it comes
        // before any status dated now.
        begin.setDate(new Date(System.currentTimeMillis() - 1000));
        asset.addAssetTrasactionStatus(begin);
        AssetTransactionStatus commit = new AssetTransactionStatus();
        commit.setTransactionStatus(TransactionStatus.COMMIT);
        commit.setTransactionSource("cash");
        commit.setTerminal(terminal);
        asset.addAssetTrasactionStatus(commit);
        // Committing writes the asset together with its statuses.
        em.persist(asset);
        em.getTransaction().commit();
        em.close();

        em = emf.createEntityManager();
        // The id was assigned during the first session, so this find in a new manager has to query
        // the database.
        Asset loaded = em.find(Asset.class, asset.getId());
        System.out.println(loaded);
        System.out.println("last transaction status: " + loaded.getLastTransactionStatus());
        // The history is read while this manager is still open, because the collection may load
        // lazily.
        for (CardTransaction operation : em.find(Card.class, "1").getCardOperations()) {
            System.out.println("card history: " + operation);
        }
        em.close();
        emf.close();
    }
}
