/*
 * Contract for creating, deleting and verifying keys per appId, each reporting its outcome as a
 * boolean.
 */
package cn.norvodor.easyapi.kit;

public interface EasyPlatformKit {

    public boolean createPlatformKey(String appId, int validityDate);

    public boolean deletePlanformKey(String appId);

    public boolean verifyPlanformKey(String appId, String token);
}
