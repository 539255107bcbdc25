/*
 * Runs AssetTransactionStatus through Spring Data MongoDB on an in-memory Mongo server. The
 * terminal is saved in a database named terminal and the status in one named accounting. The test
 * checks that the raw status document holds a DBRef to the terminal and that reading the status
 * back resolves it.
 */
package su.obvaza.accounting.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.data.mongodb.core.MongoTemplate;

import com.mongodb.DBRef;
import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoClients;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

class AssetTransactionStatusMongoTest {

    /**
     * Each test instance gets a fresh in-memory server, which the test itself binds.
     */
    private final MongoServer server = new MongoServer(new MemoryBackend());
    private MongoClient client;

    /**
     * Closes the client before shutting the server down.
     */
    @AfterEach
    void close() {
        client.close();
        server.shutdown();
    }

    @Test
    void statusIsSavedWithItsTerminalAsDBRefAndReadBackResolved() {
        // Port 0 lets the system pick a free loopback port, and getConnectionString then reports
        // that port.
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        client = MongoClients.create(server.getConnectionString());
        Terminal terminal = new Terminal();
        terminal.setId(5L);
        terminal.setTerminalId("T-5");
        // This template's database name is terminal, so the terminal document is stored in that
        // database.
        new MongoTemplate(client, "terminal").save(terminal);
        AssetTransactionStatus status = new AssetTransactionStatus();
        status.setId(42);
        status.setTerminal(terminal);
        status.setTransactionStatus(TransactionStatus.ROLLBACK);
        status.setTransactionReason(TransactionReason.TIMEOUT.name());
        MongoTemplate accounting = new MongoTemplate(client, "accounting");
        accounting.save(status);

        // Reads the first raw document of the collection to see how the terminal field was
        // written.
        DBRef reference = accounting.getCollection("assetTransactionStatus").find().first().get("terminal", DBRef.class);
        assertEquals("terminal", reference.getDatabaseName());
        // The reference carries the terminal's id field, 5, which is why that field is named id.
        assertEquals(5L, reference.getId());
        AssetTransactionStatus loaded = accounting.findById(42L, AssetTransactionStatus.class);
        assertEquals(TransactionStatus.ROLLBACK, loaded.getTransactionStatus());
        assertEquals("TIMEOUT", loaded.getTransactionReason());
        // T-5 shows the reference was followed into the other database when the status was read.
        assertEquals("T-5", loaded.getTerminal().getTerminalId());
    }
}
