/*
 * Hands out at most one permit per second and at most ten over the object's life, and only while
 * enabled is set and paused is clear. The method is synchronized, so concurrent callers see
 * consistent counters.
 */
package app.liveness3;

public final class RateLimiter {
    public Long nextAllowedTime;
    public int tokensIssued;
    public int issuedInWindow;
    public boolean enabled;
    public volatile boolean paused;

    // 启用且未暂停时，距上次放行超过 1 秒才再放行一次，累计最多放行 10 次
    public synchronized boolean tryAcquire() {
        long currentTime = System.currentTimeMillis();
        if (this.enabled) {
            Long nextAllowedTime = this.nextAllowedTime;
            // nextAllowedTime starts out null, so the first call can pass. After a grant at time
            // t, a call passes only when the clock is strictly past t + 1000 ms. A refusal leaves
            // the timer unchanged.
            if (nextAllowedTime == null || nextAllowedTime.longValue() < currentTime) {
                if (this.paused) {
                    return false;
                }
                if (this.issuedInWindow < 10) {
                    this.tokensIssued++;
                    this.issuedInWindow++;
                    this.nextAllowedTime = Long.valueOf(currentTime + 1000L);
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
