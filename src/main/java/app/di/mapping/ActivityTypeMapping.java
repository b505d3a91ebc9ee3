/*
 * Holds a table from each ActivityType constant's ordinal to a fixed case number from 1 to 7. The
 * table is filled once, when the class is initialized.
 */
package app.di.mapping;

import com.cynoza.soulmates.api.model.request.ActivityType;

public final class ActivityTypeMapping {
    /**
     * Sized by ActivityType.values().length, so there is one slot per constant. Any constant not
     * assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$com$theguardian$soulmates$api$model$request$ActivityType = new int[ActivityType.values().length];

    static {
        // The array is indexed by ordinal but stores fixed numbers. For example, VIEWS always maps
        // to 1 and BLOCKED to 7, wherever those constants sit in the enum.
        $SwitchMap$com$theguardian$soulmates$api$model$request$ActivityType[ActivityType.VIEWS.ordinal()] = 1;
        $SwitchMap$com$theguardian$soulmates$api$model$request$ActivityType[ActivityType.LIKES.ordinal()] = 2;
        $SwitchMap$com$theguardian$soulmates$api$model$request$ActivityType[ActivityType.YOU_VIEWED.ordinal()] = 3;
        $SwitchMap$com$theguardian$soulmates$api$model$request$ActivityType[ActivityType.YOU_LIKED.ordinal()] = 4;
        $SwitchMap$com$theguardian$soulmates$api$model$request$ActivityType[ActivityType.MUTUAL_LIKES.ordinal()] = 5;
        $SwitchMap$com$theguardian$soulmates$api$model$request$ActivityType[ActivityType.HIDDEN.ordinal()] = 6;
        $SwitchMap$com$theguardian$soulmates$api$model$request$ActivityType[ActivityType.BLOCKED.ordinal()] = 7;
    }
}
