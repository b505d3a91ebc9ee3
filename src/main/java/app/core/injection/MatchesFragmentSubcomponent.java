/*
 * Declares the injector for MatchesFragment and the nested factory interface that builds it.
 */
package app.core.injection;

import com.cynoza.soulmates.app.matches.MatchesFragment;
import dagger.android.AndroidInjector;

public interface MatchesFragmentSubcomponent extends AndroidInjector<MatchesFragment> {

    interface MatchesFragmentSubcomponentBuilder extends AndroidInjector.Factory<MatchesFragment> {
    }
}
