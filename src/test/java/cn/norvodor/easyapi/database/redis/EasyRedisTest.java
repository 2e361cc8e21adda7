/*
 * Exercises EasyRedis against a Redis server. A separate Jedis connection to localhost:6379 reads
 * the raw key to get the stored token and its time to live.
 */
package cn.norvodor.easyapi.database.redis;

import static org.junit.Assert.*;

import cn.norvodor.easyapi.annotation.config.kit.EnableRedis;
import org.junit.Test;
import redis.clients.jedis.Jedis;

public class EasyRedisTest {
    @EnableRedis(true)
    static class AppConfig {
    }

    /**
     * Uses the annotation's default value, which the constructor is expected to reject.
     */
    @EnableRedis
    static class Off {
    }

    private final EasyRedis kit = new EasyRedis(AppConfig.class);
    private final Jedis jedis = new Jedis("localhost", 6379);

    @Test
    public void keyIsCreatedVerifiedAndDeleted() {
        assertTrue(kit.createPlatformKey("app", 1));
        String token = jedis.get("EasyApi:platformKey:app");
        assertTrue(kit.verifyPlanformKey("app", token));
        // Any token other than the stored one fails.
        assertFalse(kit.verifyPlanformKey("app", token + "x"));
        assertTrue(kit.deletePlanformKey("app"));
        assertFalse(kit.verifyPlanformKey("app", token));
        // The key is already gone, so del returns 0 and the second delete reports false.
        assertFalse(kit.deletePlanformKey("app"));
    }

    @Test
    public void keyExpiresAfterValidityDays() {
        kit.createPlatformKey("days", 2);
        long ttl = jedis.ttl("EasyApi:platformKey:days");
        // Two days are 172800 seconds; up to 60 seconds may pass between setex and ttl.
        assertTrue(ttl > 2 * 86400 - 60 && ttl <= 2 * 86400);
        kit.deletePlanformKey("days");
    }

    @Test
    public void disabledOrMissingRedisFails() {
        assertThrows(IllegalStateException.class, () -> new EasyRedis(Off.class));
        assertThrows(IllegalStateException.class, () -> new EasyRedis(Object.class));
    }
}
