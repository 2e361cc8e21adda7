/*
 * Keeps one random UUID token per appId in Redis with an expiry counted in days, and verifies or
 * deletes it. Each call borrows a Jedis connection from one pool and returns it through
 * try-with-resources.
 */
package cn.norvodor.easyapi.database.redis;

import cn.norvodor.easyapi.annotation.config.kit.EnableRedis;
import cn.norvodor.easyapi.kit.EasyPlatformKit;
import java.util.UUID;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.Protocol;

/**
 * 按配置类上的 @EnableRedis 把平台密钥存入 Redis, 键为 EasyApi:platformKey:appId
 * EasyApi
 */
public class EasyRedis implements EasyPlatformKit {
    private final JedisPool pool;

    public EasyRedis(Class<?> configClass) {
        EnableRedis redis = configClass.getAnnotation(EnableRedis.class);
        if (redis == null || !redis.value()) {
            throw new IllegalStateException("Redis is not enabled on " + configClass.getName());
        }
        // An empty password is passed as null, so the pool connects without one.
        pool = new JedisPool(new JedisPoolConfig(), redis.host(), redis.port(), Protocol.DEFAULT_TIMEOUT,
                redis.passwd().isEmpty() ? null : redis.passwd());
    }

    private static String key(String appId) {
        return "EasyApi:platformKey:" + appId;
    }

    @Override
    public boolean createPlatformKey(String appId, int validityDate) {
        try (Jedis jedis = pool.getResource()) {
            // Days become seconds in long arithmetic, so 2 days gives 172800. Creating the key
            // again replaces the token and resets the expiry. The result is true only when Redis
            // replies OK.
            return "OK".equals(jedis.setex(key(appId), validityDate * 86400L, UUID.randomUUID().toString()));
        }
    }

    @Override
    public boolean deletePlanformKey(String appId) {
        try (Jedis jedis = pool.getResource()) {
            return jedis.del(key(appId)) > 0;
        }
    }

    @Override
    public boolean verifyPlanformKey(String appId, String token) {
        try (Jedis jedis = pool.getResource()) {
            // A null token, or a missing or expired key (get returns null), gives false.
            return token != null && token.equals(jedis.get(key(appId)));
        }
    }
}
