// Stand-in for the app's REST backend: one registered member, with the account, the profile and what the member did.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Member {

    final String id;
    String username;
    String email;
    String password;
    final Date joined = new Date();
    Date lastActivity = joined;
    Date lastModified = joined;
    Date lastLogin = joined;
    boolean hidden;
    boolean deleted;
    String deleteReason;
    Date resetRequested;

    /** The profile as the app's RawProfile keys (location, matching, appearance, ...), built from what was sent. */
    final JsonObject profile = new JsonObject();

    String firstName = "";
    String surname = "";
    String mobile = "";
    boolean mailMatches = true;
    boolean mailMarketing;
    boolean mailMarketResearch;
    boolean showOnGuardianObserver;
    boolean printInNewspaper;
    boolean showInExtAdvertisements;
    boolean notifyLike = true;
    boolean notifyMessage = true;

    /** The subscription recorded from a verified purchase token; none while productId is null. */
    String productId;
    Date subscriptionEnd;
    boolean autoRenew;

    String photoId;
    final List<String> gallery = new ArrayList<>();
    final Set<String> devices = new LinkedHashSet<>();

    /** Members this one acted on, by kind (Members.VIEWS, LIKES, BLOCKED, HIDDEN), with the time of the act. */
    final Map<String, Map<String, Date>> acts = new HashMap<>();
    /** When each activity badge (Members' list names) was last cleared. */
    final Map<String, Date> badgeResets = new HashMap<>();

    Member(String id) {
        this.id = id;
    }

    Map<String, Date> acts(String kind) {
        return acts.computeIfAbsent(kind, k -> new HashMap<>());
    }

    boolean did(String kind, Member other) {
        return acts(kind).containsKey(other.id);
    }

    boolean subscribed() {
        return productId != null && subscriptionEnd != null && subscriptionEnd.after(new Date());
    }

    boolean online() {
        return Accounts.hasSession(this) && System.currentTimeMillis() - lastActivity.getTime() < 10 * 60 * 1000L;
    }

    String gender() {
        JsonElement g = profile.get("gender");
        return g == null || g.isJsonNull() ? "" : g.getAsString();
    }

    Date birthDate() {
        return Server.parseDate(Profiles.get(profile, "ageAndAppearance.birthDate"));
    }
}
