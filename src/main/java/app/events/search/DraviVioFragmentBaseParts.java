/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's DraviVioFragmentBase.java that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import app.di.provider.AppComponent;
    public V7.h_2 componentManager;
        return inflater.cloneInContext(new V7.h_2(inflater, this));
            FragmentComponent component = (FragmentComponent) this.c();
            ApplicationComponent application = ((AppComponent) component).app;
            frag.realmManager = application.getRepository();
        // Built only once; contextReady keeps va.a.r's result for the context seen at that moment,
            this.componentManager = new V7.h_2(context, this);
            this.contextReady = va.a.r(super.getContext());
        V7.h_2 componentManager = this.componentManager;
        // V7.f_2.b reports, otherwise this check fails with the message.
        boolean valid = componentManager == null || V7.f_2.b(componentManager) == activity;
        reflect.I_2.j(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
*/
