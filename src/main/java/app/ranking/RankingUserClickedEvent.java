/*
 * Immutable event carrying a ranking user's id and name, with value equality and hashing over both
 * fields.
 */
package app.ranking;

public final class RankingUserClickedEvent {
    public final long userId;
    public final String username;

    public RankingUserClickedEvent(long userId, String username) {
        this.userId = userId;
        this.username = username;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof RankingUserClickedEvent)) return false;
        final RankingUserClickedEvent other = (RankingUserClickedEvent) o;
        // userId is a primitive long boxed here, so its null branches never apply and equality
        // reduces to comparing the numbers.
        final Object this$userId = this.userId;
        final Object other$userId = other.userId;
        // Breaking out of this labeled block means the ids matched and the username check follows;
        // falling through returns false.
        compareUserId:
        {
            if (this$userId == null) {
                if (other$userId == null) {
                    break compareUserId;
                }
            } else if (this$userId.equals(other$userId)) {
                break compareUserId;
            }
            return false;
        }
        final Object this$username = this.username;
        final Object other$username = other.username;
        if (this$username == null) {
            if (other$username == null) {
                return true;
            }
        } else if (this$username.equals(other$username)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = 1;
        final Object $userId = this.userId;
        // Null fields hash as 43. For userId 5 and a null username the result is (1*59+5)*59+43 =
        // 3819.
        result = result * 59 + (($userId == null) ? 43 : $userId.hashCode());
        final Object $username = this.username;
        result = result * 59 + (($username == null) ? 43 : $username.hashCode());
        return result;
    }

    public String toString() {
        return "OnRankingUserClickedEvent(userId=" + this.userId + ", username=" + this.username + ")";
    }
}
