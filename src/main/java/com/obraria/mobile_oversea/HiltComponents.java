/*
 * Declares the Dagger component tree that Hilt builds for this app. The root singleton component
 * has the activity-retained and service children; the activity and view-model components sit under
 * the retained one, the fragment and view components under the activity one, and the
 * view-with-fragment component under the fragment one. A child joins its parent through a module
 * that names it in subcomponents and appears in the parent's modules list; that module binds the
 * child's generated builder to Hilt's generic builder type. Hilt's managers fetch those builders
 * through entry-point interfaces on the parent. Dagger generates every implementation and fails
 * the build if a binding is missing.
 */
package com.obraria.mobile_oversea;

import com.obraria.mobile_oversea.auto.AutoNaviFragmentComponent;
import com.obraria.mobile_oversea.auto.AutoNaviViewModelHiltModule;
import com.obraria.mobile_oversea.ui.BleSportsFragmentComponent;
import com.talteno.phone.ui.blesports.BlePoiSearchActivityComponent;
import com.talteno.phone.ui.blesports.BleSpecialSportsActivityComponent;
import com.talteno.phone.ui.blesports.BleSportsActivityComponent;
import com.talteno.phone.ui.blesports.BleSportsBestRecordFragmentComponent;
import com.talteno.phone.ui.blesports.BleSportsWalkFragmentComponent;
import com.talteno.phone.ui.blesports.BleSportsResultFragmentComponent;
import com.talteno.phone.ui.blesports.BleSportsMainActivityComponent;
import com.talteno.phone.ui.blesports.BleSportsRecordListActivityComponent;
import com.talteno.phone.ui.blesports.BleSportsRidingFragmentComponent;
import com.talteno.phone.ui.blesports.BleSportsSportFragmentComponent;
import com.talteno.phone.ui.blesports.BleSportsResultActivityComponent;
import com.talteno.phone.ui.blesports.BleSportsTodayFragmentComponent;
import com.talteno.phone.ui.blesports.BleSportsTotalFragmentComponent;
import com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModelHiltModule;
import com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModelHiltModule;
import com.talteno.phone.ui.user.KeepAliveSettingsFragmentComponent;
import com.talteno.phone.ui.user.LoginBgFragmentComponent;
import com.talteno.phone.ui.user.UserInfoFragmentComponent;
import com.talteno.phone.ui.user.UserLoginActivityComponent;
import com.talteno.phone.ui.user.UserLogoffActivityComponent;
import com.talteno.phone.ui.user.UserLogoffConfirmFragmentComponent;
import com.talteno.phone.ui.user.UserLogoffReConfirmFragmentComponent;
import com.talteno.phone.ui.user.UserMainActivityComponent;
import com.talteno.phone.ui.user.UserProfileFragmentComponent;
import com.talteno.phone.ui.user.UserRealNameActivityComponent;
import com.talteno.phone.ui.user.UserSettingsFragmentComponent;
import com.talteno.phone.ui.user.UserSettingsSafeFragmentComponent;
import com.talteno.phone.ui.user.UserVerifyFragmentComponent;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Groups the nested declarations so the generated root is named after them; the outer class is
 * never instantiated.
 */
public final class HiltComponents {
    /**
     * Private, so no instance can be made; every member is static or an interface.
     */
    private HiltComponents() {
    }

    /**
     * Child of FragmentComponent for views created inside a fragment. It lists no modules, so what
     * it injects comes from bindings in FragmentComponent or an ancestor.
     */
    @Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentComponent
            implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Extending Hilt's builder interface lets ViewWithFragmentComponentModule bind this
         * generated builder under the type the view manager asks for.
         */
        @Subcomponent.Builder
        interface ViewWithFragmentComponentBuilder
                extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }
    }

    @Module(subcomponents = ViewWithFragmentComponent.class)
    @DisableInstallInCheck
    interface ViewWithFragmentComponentModule {
        /**
         * Without this alias the builder entry point on FragmentComponent has no binding, and
         * Dagger rejects the graph at build time.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindBuilder(
                ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
    }

    /**
     * Dagger must implement every method of these interfaces, so each method's dependencies have
     * to resolve here or in an ancestor. Fragments that exist nowhere but in their injector's name
     * are not listed. ViewWithFragmentComponentBuilderEntryPoint is how
     * views inside a fragment obtain the builder bound through ViewWithFragmentComponentModule.
     */
    @Subcomponent(
            modules = ViewWithFragmentComponentModule.class
    )
    @FragmentScoped
    public static abstract class FragmentComponent implements AutoNaviFragmentComponent,
            BleSportsFragmentComponent,
            com.talteno.phone.ui.blesports.BlePoiSearchFragmentComponent,
            com.talteno.phone.ui.blesports.BleSportsRecordListFragmentComponent,
            com.talteno.phone.ui.blesports.BleSportsRecordPartListFragmentComponent,
            com.talteno.phone.ui.blesports.BleSportsResultHeartRateFragmentComponent,
            com.talteno.phone.ui.blesports.BleSportsResultPaceFragmentComponent,
            com.talteno.phone.ui.blesports.BleSportsResultSeaLevelFragmentComponent,
            com.talteno.phone.ui.blesports.BleSportsResultSpeedFragmentComponent,
            com.talteno.phone.ui.blesports.BleSportsResultStepRateFragmentComponent,
            BleSportsBestRecordFragmentComponent,
            BleSportsResultFragmentComponent,
            BleSportsRidingFragmentComponent,
            BleSportsSportFragmentComponent,
            BleSportsTodayFragmentComponent,
            BleSportsTotalFragmentComponent,
            BleSportsWalkFragmentComponent,
            com.talteno.phone.ui.glass.ForwardNotificationSettingsFragmentComponent,
            com.talteno.phone.ui.upgrade.UpgradeDownLoadFragmentComponent,
            com.talteno.phone.ui.upgrade.UpgradeNotificationFragmentComponent,
            com.talteno.phone.ui.user.BindMobileFragmentComponent,
            com.talteno.phone.ui.user.ChangeUserNameFragmentComponent,
            com.talteno.phone.ui.user.FeedBackIssueSubmitFragmentComponent,
            com.talteno.phone.ui.user.UserAccountFragmentComponent,
            UserProfileFragmentComponent,
            com.talteno.phone.ui.user.UserDetailFragmentComponent,
            KeepAliveSettingsFragmentComponent,
            LoginBgFragmentComponent,
            UserInfoFragmentComponent, UserLogoffConfirmFragmentComponent,
            UserLogoffReConfirmFragmentComponent,
            UserSettingsFragmentComponent,
            UserSettingsSafeFragmentComponent,
            UserVerifyFragmentComponent,
            dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        // Hilt's fragment component manager reads this builder from ActivityComponent through
        // FragmentComponentBuilderEntryPoint, passes in the fragment and builds a component for
        // it.
        @Subcomponent.Builder
        interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    /**
     * Listed in ActivityComponent's modules, so each FragmentComponent is a child of an
     * ActivityComponent and can use activity-scoped bindings.
     */
    @Module(subcomponents = FragmentComponent.class)
    @DisableInstallInCheck
    interface FragmentComponentModule {
        /**
         * Needed by the FragmentComponentBuilderEntryPoint that ActivityComponent implements;
         * removing it breaks that entry point at build time.
         */
        @Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bindBuilder(
                FragmentComponent.FragmentComponentBuilder builder);
    }

    @Subcomponent
    @ViewScoped
    public static abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent,
            GeneratedComponent {
        /**
         * Read by Hilt's view component manager through ViewComponentBuilderEntryPoint on
         * ActivityComponent.
         */
        @Subcomponent.Builder
        interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }
    }

    /**
     * Attaches ViewComponent to ActivityComponent, whose modules list installs this module.
     */
    @Module(subcomponents = ViewComponent.class)
    @DisableInstallInCheck
    interface ViewComponentModule {
        /**
         * Uses the same aliasing as the other builder modules, here for the view builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindBuilder(
                ViewComponent.ViewComponentBuilder builder);
    }

    /**
     * Each ViewModel needs two entries: its binding module in this list and its key module in
     * ActivityRetainedComponent's list. Missing either one breaks creation of that ViewModel
     * through Hilt's factory. The pairs from com.obraria.mobile_oversea.ui.sports.viewmodel use
     * the suffixes Binding and Key instead of BindingModule and KeyModule.
     * ViewModelFactoriesEntryPoint is how that factory reads the bindings from this component.
     */
    @Subcomponent(
            modules = {
                    AutoNaviViewModelHiltModule.AutoNaviViewModelBindingModule.class,
                    com.talteno.phone.ui.user.viewmodle.BindMobileViewModelHiltModule.BindMobileViewModelBindingModule.class,
                    com.talteno.phone.ui.blesports.viewmodel.BleSportsResultChartViewModelHiltModule.BleSportsResultChartViewModelBindingModule.class,
                    com.talteno.phone.ui.blesports.viewmodel.BleSportsResultViewModelHiltModule.BleSportsResultViewModelBindingModule.class,
                    com.obraria.mobile_oversea.ui.sports.viewmodel.BleSportsViewModelModule.BleSportsViewModelBinding.class,
                    com.talteno.phone.ui.user.viewmodle.FeedbackSubmitViewModelHiltModule.FeedbackSubmitViewModelBindingModule.class,
                    com.talteno.phone.ui.user.viewmodle.FeedbackViewModelHiltModule.FeedbackViewModelBindingModule.class,
                    com.talteno.phone.ui.glass.viewmodel.ForwardNotificationViewModelHiltModule.ForwardNotificationViewModelBindingModule.class,
                    com.talteno.phone.ui.glass.viewmodel.GlassMainViewModelHiltModule.GlassMainViewModelBindingModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    com.talteno.phone.ui.LaunchViewModelHiltModules.BindLaunchViewModelModule.class,
                    com.talteno.phone.ui.user.viewmodle.LogoffViewModelHiltModule.LogoffViewModelBindingModule.class,
                    com.obraria.mobile_oversea.ui.sports.viewmodel.PoiSearchViewModelModule.PoiSearchViewModelBinding.class,
                    com.talteno.phone.ui.sports.viewmodel.SportsBestRecordViewModelHiltModule.SportsBestRecordViewModelBindingModule.class,
                    com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModelHiltModule.SportsRecordListViewModelBindingModule.class,
                    com.talteno.phone.ui.sports.viewmodel.SportsRideViewModelHiltModule.SportsRideViewModelBindingModule.class,
                    com.talteno.phone.ui.sports.viewmodel.SportsStepViewModelHiltModule.SportsStepViewModelBindingModule.class,
                    SportsTodayViewModelHiltModule.SportsTodayViewModelBindingModule.class,
                    SportsTotalViewModelHiltModule.SportsTotalViewModelBindingModule.class,
                    com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModelHiltModule.SportsWalkViewModelBindingModule.class,
                    com.talteno.phone.ui.user.viewmodle.UserViewModelHiltModule.UserViewModelBindingModule.class
            }
    )
    @ViewModelScoped
    public static abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
            dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {
        // Hilt's ViewModel factory takes this builder from ActivityRetainedComponent and builds a
        // ViewModelComponent for each ViewModel it creates.
        @Subcomponent.Builder
        interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }
    }

    /**
     * Installed in ActivityRetainedComponent, so ViewModels can depend on retained and singleton
     * bindings but not on activity or fragment ones, which live in a sibling branch.
     */
    @Module(subcomponents = ViewModelComponent.class)
    @DisableInstallInCheck
    interface ViewModelComponentModule {
        /**
         * Lets the ViewModel factory request the generic builder type and receive this component's
         * builder.
         */
        @Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindBuilder(
                ViewModelComponent.ViewModelComponentBuilder builder);
    }

    /**
     * Built once per activity from ActivityRetainedComponent, so activity-scoped objects are
     * recreated with the activity while retained ones persist. It installs the fragment and view
     * builder modules, so fragment and view components exist only beneath an activity. Its entry
     * points expose the default ViewModel factories, the ViewModel creator and the fragment and
     * view builders to Hilt's managers.
     */
    @Subcomponent(
            modules = {
                    dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    FragmentComponentModule.class,
                    ViewComponentModule.class
            }
    )
    @ActivityScoped
    public static abstract class ActivityComponent implements com.talteno.phone.ui.LauncherActivityBaseComponent,
            BlePoiSearchActivityComponent,
            BleSpecialSportsActivityComponent,
            BleSportsActivityComponent,
            BleSportsMainActivityComponent,
            BleSportsRecordListActivityComponent,
            BleSportsResultActivityComponent,
            com.talteno.phone.ui.glass.GlassesSettingsActivityComponent,
            com.talteno.phone.ui.user.FeedbackActivityComponent,
            com.talteno.phone.ui.user.UserAccountActivityComponent,
            com.talteno.phone.ui.user.UserProfileActivityComponent,
            com.talteno.phone.ui.user.KeepAliveSettingsActivityComponent,
            UserLoginActivityComponent,
            UserLogoffActivityComponent,
            UserMainActivityComponent,
            UserRealNameActivityComponent,
            dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {
        // Hilt's activity component manager gets this builder through
        // ActivityComponentBuilderEntryPoint and passes the activity in before building.
        @Subcomponent.Builder
        interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    /**
     * Installed in ActivityRetainedComponent's modules list, which makes ActivityComponent its
     * child.
     */
    @Module(subcomponents = ActivityComponent.class)
    @DisableInstallInCheck
    interface ActivityComponentModule {
        /**
         * The ActivityComponentBuilderEntryPoint on ActivityRetainedComponent depends on this
         * alias.
         */
        @Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindBuilder(
                ActivityComponent.ActivityComponentBuilder builder);
    }

    @Subcomponent(
            modules = {
                    AutoNaviViewModelHiltModule.AutoNaviViewModelKeyModule.class,
                    com.talteno.phone.ui.user.viewmodle.BindMobileViewModelHiltModule.BindMobileViewModelKeyModule.class,
                    com.talteno.phone.ui.blesports.viewmodel.BleSportsResultChartViewModelHiltModule.BleSportsResultChartViewModelKeyModule.class,
                    com.talteno.phone.ui.blesports.viewmodel.BleSportsResultViewModelHiltModule.BleSportsResultViewModelKeyModule.class,
                    com.obraria.mobile_oversea.ui.sports.viewmodel.BleSportsViewModelModule.BleSportsViewModelKey.class,
                    com.talteno.phone.ui.user.viewmodle.FeedbackSubmitViewModelHiltModule.FeedbackSubmitViewModelKeyModule.class,
                    com.talteno.phone.ui.user.viewmodle.FeedbackViewModelHiltModule.FeedbackViewModelKeyModule.class,
                    com.talteno.phone.ui.glass.viewmodel.ForwardNotificationViewModelHiltModule.ForwardNotificationViewModelKeyModule.class,
                    com.talteno.phone.ui.glass.viewmodel.GlassMainViewModelHiltModule.GlassMainViewModelKeyModule.class,
                    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    com.talteno.phone.ui.LaunchViewModelHiltModules.LaunchViewModelKeyModule.class,
                    ActivityComponentModule.class,
                    ViewModelComponentModule.class,
                    com.talteno.phone.ui.user.viewmodle.LogoffViewModelHiltModule.LogoffViewModelKeyModule.class,
                    com.obraria.mobile_oversea.ui.sports.viewmodel.PoiSearchViewModelModule.PoiSearchViewModelKey.class,
                    com.talteno.phone.ui.sports.viewmodel.SportsBestRecordViewModelHiltModule.SportsBestRecordViewModelKeyModule.class,
                    com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModelHiltModule.SportsRecordListViewModelKeyModule.class,
                    com.talteno.phone.ui.sports.viewmodel.SportsRideViewModelHiltModule.SportsRideViewModelKeyModule.class,
                    com.talteno.phone.ui.sports.viewmodel.SportsStepViewModelHiltModule.SportsStepViewModelKeyModule.class,
                    SportsTodayViewModelHiltModule.SportsTodayViewModelKeyModule.class,
                    SportsTotalViewModelHiltModule.SportsTotalViewModelKeyModule.class,
                    com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModelHiltModule.SportsWalkViewModelKeyModule.class,
                    com.talteno.phone.ui.user.viewmodle.UserViewModelHiltModule.UserViewModelKeyModule.class
            }
    )
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedComponent
            implements dagger.hilt.android.components.ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // SingletonComponent exposes this builder through
        // ActivityRetainedComponentBuilderEntryPoint to Hilt's retained-component manager.
        @Subcomponent.Builder
        interface ActivityRetainedComponentBuilder
                extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    @Module(subcomponents = ActivityRetainedComponent.class)
    @DisableInstallInCheck
    interface ActivityRetainedComponentModule {
        /**
         * Required by the retained builder entry point on SingletonComponent.
         */
        @Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindBuilder(
                ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
    }

    /**
     * Per-service child of SingletonComponent. It installs no modules and no injector interfaces,
     * so its bindings come from the root.
     */
    @Subcomponent
    @ServiceScoped
    public static abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
            GeneratedComponent {
        /**
         * Read through ServiceComponentBuilderEntryPoint on SingletonComponent.
         */
        @Subcomponent.Builder
        interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }

    /**
     * Attaches ServiceComponent to SingletonComponent.
     */
    @Module(subcomponents = ServiceComponent.class)
    @DisableInstallInCheck
    interface ServiceComponentModule {
        /**
         * Required by the service builder entry point on SingletonComponent.
         */
        @Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindBuilder(
                ServiceComponent.ServiceComponentBuilder builder);
    }

    @Singleton
    @Component(
            modules = {
                    com.talteno.phone.di.AppModule.class,
                    dagger.hilt.android.internal.modules.ApplicationContextModule.class,
                    com.talteno.phone.di.DispatchersModule.class,
                    dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    ActivityRetainedComponentModule.class,
                    ServiceComponentModule.class,
                    com.talteno.phone.di.NetWorkModule.class
            }
    )
    public static abstract class SingletonComponent
            implements ApplicationComponent,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.components.SingletonComponent,
            GeneratedComponent {
    }
}
