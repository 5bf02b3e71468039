// Stand-in backend: the endpoints of one area of the app.
package standin;

class StudyRoutes {
    static void register(StandInServer s) {
    }
}
