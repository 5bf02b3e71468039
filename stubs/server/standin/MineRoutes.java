// Stand-in backend: the endpoints of one area of the app.
package standin;

class MineRoutes {
    static void register(StandInServer s) {
    }
}
